/*
 * Maps a weather response's top-level keys aqi, zs and wd, as in the sample shown, onto fields;
 * aqi stays a string such as "89", so parse it before comparing levels.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

public class CityWeather implements Serializable {
  /**
   * {"aqi":"89","zs":{"air_tips":"空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响。",
   * "uv_index":"弱"},"wd":{"stid":"54857","status":"0","SD":"93%","WD":"微风"}}
   **/

  private String aqi;
  private CityZS zs;
  private CltyWD wd;

  public String getAqi() {
    return aqi;
  }

  public void setAqi(String aqi) {
    this.aqi = aqi;
  }

  public CityZS getZs() {
    return zs;
  }

  public void setZs(CityZS zs) {
    this.zs = zs;
  }

  public CltyWD getWd() {
    return wd;
  }

  public void setWd(CltyWD wd) {
    this.wd = wd;
  }
}
