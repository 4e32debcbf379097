/*
 * Holds one top-level entry of the city JSON: a name and a list of CityBean entries, each with a
 * name and a list of area-name strings. There are no @SerializedName annotations, so the field
 * names name, city and area must match the keys in the sample JSON. Renaming a field, such as
 * changing city to match its CityList accessors, breaks that match.
 */
package com.spring.sunflower.bean;

import java.util.List;

public class CityJsonBean {

    /**
     * name : 北京市
     * city : [{"name":"北京市","area":["东城区","西城区","崇文区","宣武区","朝阳区"]},{"name":"北京北京市","area":["北京北京东城区","北京西城区","北京崇文区","北京宣武区","北京朝阳区"]}]
     */

    public String name;
    public List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getName.
     */
    public String getPickerViewText() {
        //这里用来显示在PickerView上面的字符串,PickerView会通过getPickerViewText方法获取字符串显示出来。
        return name;

    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        /**
         * name : 北京市
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区"]
         */

        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
