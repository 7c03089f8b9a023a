/*
 * Tells the map screen what to draw. Each constructor fixes the type code and fills just its own
 * payload: a camera list, one camera, or a latitude/longitude pair.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.Cameras;

import java.util.List;

/**
 * 地图事件. event 1: camera list, 2: one camera's detail, 3: route to latitude/longitude. The
 * constructor used decides which data is set; the rest stays null.
 */
public class MapEvent extends BaseEvent {
	/**
	 * There is no constant for 3; the route form takes its code through the third constructor.
	 */
	public static final int TYPE_CAMERAS_LIST = 1;
	public static final int TYPE_CAMERAS_DETAIL = 2;

	private int event;
	private List<Cameras> camerasList;
	private Cameras camerasDetail;
	private Double latitude;
	private Double longitude;

	public MapEvent(List<Cameras> camerasList) {
		this.event = TYPE_CAMERAS_LIST;
		this.camerasList = camerasList;
	}

	public MapEvent(Cameras camerasDetail) {
		this.event = TYPE_CAMERAS_DETAIL;
		this.camerasDetail = camerasDetail;
	}

	/**
	 * The code is stored as given and not checked, so passing 1 or 2 here yields an event whose
	 * camera data is null. Boxed Double lets a missing coordinate be null.
	 */
	public MapEvent(int event, Double latitude, Double longitude) {
		this.event = event;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public int getEvent() {
		return event;
	}

	public List<Cameras> getCamerasList() {
		return camerasList;
	}

	public Cameras getCamerasDetail() {
		return camerasDetail;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}
}
