/*
 * Gson copy of the weather response: a location with current readings, an icon string, and
 * life-advice indexes grouped into lists of type and detail pairs. Any level can be null when the
 * JSON leaves it out. To read the temperature, check weather and then realtime before calling
 * getTemp.
 */
package com.example.nuannuan.model.home;

import java.util.List;

public class WeatherBean {

    private WeatherDTO weather;
    private String icon;
    private IndexOfLifeDTO indexOfLife;

    public WeatherDTO getWeather() {
        return weather;
    }

    public String getIcon() {
        return icon;
    }

    public IndexOfLifeDTO getIndexOfLife() {
        return indexOfLife;
    }

    public static class WeatherDTO {
        private String location;
        private RealtimeDTO realtime;

        public String getLocation() {
            return location;
        }

        public RealtimeDTO getRealtime() {
            return realtime;
        }

        public static class RealtimeDTO {
            /**
             * temp is an int, so a missing value reads as 0 rather than null. A fractional JSON
             * number such as 23.5 makes Gson conversion fail.
             */
            private int temp;
            private String text;
            private String rh;
            private String wind_dir;
            private String wind_class;

            public int getTemp() {
                return temp;
            }

            public String getText() {
                return text;
            }

            public String getRh() {
                return rh;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public String getWind_class() {
                return wind_class;
            }
        }
    }

    public static class IndexOfLifeDTO {
        /**
         * Two levels of lists: one piece of advice sits at indexes[i].details[j], and either list
         * can be null or empty.
         */
        private List<IndexesDTO> indexes;

        public List<IndexesDTO> getIndexes() {
            return indexes;
        }

        public static class IndexesDTO {
            private List<DetailsDTO> details;

            public List<DetailsDTO> getDetails() {
                return details;
            }

            public static class DetailsDTO {
                private String type;
                private String detail;

                public String getType() {
                    return type;
                }

                public String getDetail() {
                    return detail;
                }
            }
        }
    }
}
