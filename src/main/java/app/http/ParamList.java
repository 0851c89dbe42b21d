/*
 * Ordered list of name-value pairs that ApiRequest sends as form fields or multipart form-data
 * parts. add stores value.toString(), so add("page", 2) keeps "2" and a null value throws
 * NullPointerException; getParams exposes the live list.
 */
package app.http;

import java.util.ArrayList;

public class ParamList {
    ArrayList<Param> params = new ArrayList<>();
    public ParamList add(String key, Object value){
        params.add(new Param(key, value.toString()));
        return this;
    }

    public ArrayList<Param> getParams() {
        return params;
    }

    public static class Param {
        String name;
        String value;

        public Param(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
