/*
 * Carries one weather reading in String fields only, each with a plain setter and getter and no
 * conversion, so temperatures, humidity, dates and ids all arrive and leave as text and default to
 * null. Several values come in layered forms: temperature alongside temp_high, temp_low and
 * temp_curr, humidity alongside humi_high and humi_low, and weather alongside weather_curr.
 * Nothing here derives one from another, so a caller must fill and read each field it needs.
 */
package com.norratec.fluidkm.bean;

/**
 * Not a BaseEntity subclass, unlike Cars or MyScores.
 */
public class Weather {

	private String weaid;
	
	private String days;
	
	private String week;
	
	private String cityno;
	
	private String citynm;
	
	private String cityid;
	
	/**
	 * Text held as received; for a numeric comparison the caller must parse it, allowing for null
	 * and for text that Integer.parseInt rejects.
	 */
	private String temperature;
	
	/**
	 * temperature_curr and temp_curr are two separate fields; setting one leaves the other
	 * unchanged.
	 */
	private String temperature_curr;
	
	private String humidity;
	
	private String weather;
	
	private String weather_curr;
	
	/**
	 * weather_icon and weather_icon1 are stored independently, and there is no indexed access, so
	 * code wanting either must call that field's own getter.
	 */
	private String weather_icon;
	
	private String weather_icon1;
	
	private String wind;
	
	private String winp;
	
	/**
	 * temp_high and temp_low are not checked against each other; a low above the high is stored as
	 * given.
	 */
	private String temp_high;
	
	private String temp_low;
	
	private String temp_curr;
	
	private String humi_high;
	
	private String humi_low;
	
	/**
	 * weatid, weatid1, windid and winpid are kept as text like the rest, so comparing them
	 * numerically needs parsing first.
	 */
	private String weatid;
	
	private String weatid1;
	
	private String windid;
	
	private String winpid;

	public void setWeaid(String weaid) {
		this.weaid = weaid;
	}
	public String getWeaid() {
		return this.weaid;
	}

	public void setDays(String days) {
		this.days = days;
	}
	public String getDays() {
		return this.days;
	}

	public void setWeek(String week) {
		this.week = week;
	}
	public String getWeek() {
		return this.week;
	}

	public void setCityno(String cityno) {
		this.cityno = cityno;
	}
	public String getCityno() {
		return this.cityno;
	}

	public void setCitynm(String citynm) {
		this.citynm = citynm;
	}
	public String getCitynm() {
		return this.citynm;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}
	public String getCityid() {
		return this.cityid;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public String getTemperature() {
		return this.temperature;
	}

	public void setTemperature_curr(String temperature_curr) {
		this.temperature_curr = temperature_curr;
	}
	public String getTemperature_curr() {
		return this.temperature_curr;
	}

	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}
	public String getHumidity() {
		return this.humidity;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}
	public String getWeather() {
		return this.weather;
	}

	public void setWeather_curr(String weather_curr) {
		this.weather_curr = weather_curr;
	}
	public String getWeather_curr() {
		return this.weather_curr;
	}

	public void setWeather_icon(String weather_icon) {
		this.weather_icon = weather_icon;
	}
	public String getWeather_icon() {
		return this.weather_icon;
	}

	public void setWeather_icon1(String weather_icon1) {
		this.weather_icon1 = weather_icon1;
	}
	public String getWeather_icon1() {
		return this.weather_icon1;
	}

	public void setWind(String wind) {
		this.wind = wind;
	}
	public String getWind() {
		return this.wind;
	}

	public void setWinp(String winp) {
		this.winp = winp;
	}
	public String getWinp() {
		return this.winp;
	}

	public void setTemp_high(String temp_high) {
		this.temp_high = temp_high;
	}
	public String getTemp_high() {
		return this.temp_high;
	}

	public void setTemp_low(String temp_low) {
		this.temp_low = temp_low;
	}
	public String getTemp_low() {
		return this.temp_low;
	}

	public void setTemp_curr(String temp_curr) {
		this.temp_curr = temp_curr;
	}
	public String getTemp_curr() {
		return this.temp_curr;
	}

	public void setHumi_high(String humi_high) {
		this.humi_high = humi_high;
	}
	public String getHumi_high() {
		return this.humi_high;
	}

	public void setHumi_low(String humi_low) {
		this.humi_low = humi_low;
	}
	public String getHumi_low() {
		return this.humi_low;
	}

	public void setWeatid(String weatid) {
		this.weatid = weatid;
	}
	public String getWeatid() {
		return this.weatid;
	}

	public void setWeatid1(String weatid1) {
		this.weatid1 = weatid1;
	}
	public String getWeatid1() {
		return this.weatid1;
	}

	public void setWindid(String windid) {
		this.windid = windid;
	}
	public String getWindid() {
		return this.windid;
	}

	public void setWinpid(String winpid) {
		this.winpid = winpid;
	}
	public String getWinpid() {
		return this.winpid;
	}

}
