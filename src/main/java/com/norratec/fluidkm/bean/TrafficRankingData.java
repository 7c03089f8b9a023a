/*
 * One ranked row: an int order, road name, description, speed text and a double index. Fields
 * start with capitals, so each setter writes through this to stop the same-named parameter
 * shadowing the field; order defaults to 0 and RoadIndex to 0.0 when unset.
 */
package com.norratec.fluidkm.bean;

public class TrafficRankingData {
	private int order;
	private String RoadName;
	private String Description;
	private String Speed;
	private double RoadIndex;
		
	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setRoadName(String RoadName){
		this.RoadName = RoadName;
	}
	public String getRoadName(){
		return this.RoadName;
	}
	public void setRoadIndex(double RoadIndex){
		this.RoadIndex = RoadIndex;
	}
	public double getRoadIndex(){
		return this.RoadIndex;
	}
	public void setDescription(String Description){
		this.Description = Description;
	}
	public String getDescription(){
		return this.Description;
	}
	public void setSpeed(String Speed){
		this.Speed = Speed;
	}
	public String getSpeed(){
		return this.Speed;
	}

}
