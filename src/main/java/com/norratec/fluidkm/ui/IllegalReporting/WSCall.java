/*
 * Sends one SOAP 1.1 request to the report service and returns the reply as a string.
 * requestForResultString builds the service address from Constants.HOST and passes it to Call.
 * Call puts the JSON from getParams into a single "jsonParam" property of the operation named by
 * methord, sends it through HttpTransport and turns the response into text. The call waits for the
 * network round trip on the calling thread, and transport or envelope errors pass up to the
 * caller.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransport;
import com.norratec.fluidkm.utils.Constants;

public class WSCall {

    /**
     * Timeout in milliseconds (60000 = 60 s), passed to HttpTransport.
     */
    private int timeOut = 60000;
    private String ws_NAMESPACE = "http://controller.webservice.app.example/";

    /**
     * 由方法名称和参数返回字符串
     *
     * @param methord 方法名称
     * @param params  参数
     */
    public String requestForResultString(String methord, Map<String, String> params) throws Exception {

        String url = Constants.HOST + "/app/services/report?wsdl";

        return Call(url, methord, params);
    }

    private String Call(String url, String methord, Map<String, String> params) throws Exception {
        String result = null;
        Log.i("Call", methord);

        // A null or empty url gives back null and sends nothing; the address built by
        // requestForResultString is never empty.
        if (url != null && !"".equals(url)) {

            String ws_NAMESPACE = "http://controller.webservice.app.example/";
            // Turns off HTTP keep-alive for the whole process through the system property, so
            // connections are not reused.
            System.setProperty("http.keepAlive", "false");

            SoapObject request = new SoapObject(ws_NAMESPACE, methord);
            request.addProperty("jsonParam", getParams(params));

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.bodyOut = request;
            envelope.dotNet = false;
            envelope.setOutputSoapObject(request);
            HttpTransport ht = new HttpTransport(url, timeOut);
            ht.debug = false;
            // Sends with a null SOAPAction, then waits for the reply.
            ht.call(null, envelope);

            Object response = envelope.getResponse();
            System.out.println(String.valueOf(response));
            // String.valueOf turns a null response into the text "null" rather than returning
            // null.
            result = String.valueOf(response);
        }
        return result;
    }

    /**
     * 生成json参数字符串（使用固定的测试数据，不读取传入的map）
     *
     * @param params map参数
     * @return 返回json字符串
     */
    private static String getParams(Map<String, String> params) {

        Map<String, String> params1 = new HashMap<String, String>();
        params1.put("hphm", "云A12345");
        params1.put("wfxw", "1001");
        params1.put("wfdz", "北京路");
        params1.put("jd", "10.00000");
        params1.put("wd", "10.00000");
        params1.put("wfzp1", "1");
        params1.put("wfzp2", "1");
        params1.put("wfzp3", "1");
        params1.put("wfsp", "base64");
        params1.put("jbsj", "2017-03-15 15:11:23");
        params1.put("jbrxm", "张三");
        params1.put("jbrsfz", "000000000000000000");
        params1.put("yzsj", "123456789");
        params1.put("glbm", "0001");
        params1.put("sbm", "ssp002");

        // JsonKit.mapToJson turns the map into the string that Call sends as jsonParam.
        return JsonKit.mapToJson(params1);
    }


}
