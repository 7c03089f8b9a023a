/*
 * Holds one road camera as a plain mutable record: an int id, a display name, a list of image
 * address strings, a video address and a latitude/longitude pair. MapEvent carries either a list
 * of these or a single one.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;
import java.util.List;

/**
 * 路况摄像头 (GetCamerasList / GetCameraById).
 */
public class Cameras extends BaseEntity {
	private int id;
	private String camera_name;
	/**
	 * Null until set, so readers must handle a missing list as well as an empty one.
	 */
	private List<String> imgArray;
	private String videoUrl;
	/**
	 * Primitive doubles default to 0.0, so an unset position reads as a real point rather than as
	 * missing.
	 */
	private double latitude;
	private double longitude;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCamera_name() {
		return camera_name;
	}

	public void setCamera_name(String camera_name) {
		this.camera_name = camera_name;
	}

	public List<String> getImgArray() {
		return imgArray;
	}

	public void setImgArray(List<String> imgArray) {
		this.imgArray = imgArray;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
