package com.dream.zhiliao.entity;

/**
 * Wraps the weather object of a response.
 */
public class Wether {

    Weather weather;

    public Weather getWeather() {
        return weather;
    }

    /**
     * Today's temperature in degrees Celsius and a short description.
     */
    public static class Weather {
        String temperature;
        String info;

        public String getTemperature() {
            return temperature;
        }

        public String getInfo() {
            return info;
        }
    }
}
