/*
 * Groups CityAreaInfo job statistics entries under a city code and name.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

//区域热搜的职位类型和工作数量
public class CityInfo {
	
	public String cityCode;//城市code
	public String cityName;//城市名字
	public List<CityAreaInfo> jobAreaStatisticalVOList;//职位和数量
	
	
	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * Replaces a null list with a new empty one and stores it, so this getter never returns null.
	 * Later calls return that same list, and this holds even after
	 * setJobAreaStatisticalVOList(null).
	 */
	public List<CityAreaInfo> getJobAreaStatisticalVOList() {
		if (jobAreaStatisticalVOList == null) {
			jobAreaStatisticalVOList = new ArrayList<CityAreaInfo>();
		}
		return jobAreaStatisticalVOList;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setJobAreaStatisticalVOList(
			List<CityAreaInfo> jobAreaStatisticalVOList) {
		this.jobAreaStatisticalVOList = jobAreaStatisticalVOList;
	}
}
