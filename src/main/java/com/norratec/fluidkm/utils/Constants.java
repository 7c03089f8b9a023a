package com.norratec.fluidkm.utils;

public class Constants {
    /**
     * The one server setting: scheme, host and port of every server address the app names. Set it
     * with the system property "fluidkm.server".
     */
    public static final String HOST = System.getProperty("fluidkm.server", "http://127.0.0.1:8080");

    /**
     * JSON-RPC endpoints: XURL for login, cars, licences and violations, URL for the other calls,
     * UPGRADE_URL for the version check.
     */
    public static final String URL = HOST + "/rpc/app";
    public static final String XURL = HOST + "/rpc/xapp";
    public static final String UPGRADE_URL = HOST + "/rpc/upgrade";

    /**
     * 在线考试页面, opened with "?authKey=".
     */
    public static final String GO_TO_EXAM = HOST + "/web/FluidExam.html";

    /**
     * 审验学习照片上传 (multipart Filedata); replies {"status":"success","result":{"data":url}}.
     */
    public static final String syxcUploadImage = HOST + "/upload/syxc";
}
