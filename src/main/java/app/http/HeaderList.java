/*
 * Ordered list of name-value header pairs that ApiRequest copies onto each OkHttp request with
 * addHeader. add appends without checking for duplicates and returns the list for chaining, and
 * getHeaders exposes the live list rather than a copy.
 */
package app.http;

import java.util.ArrayList;

public class HeaderList {
    ArrayList<Header> headers = new ArrayList<>();
    public HeaderList add(String key, String value){
        headers.add(new Header(key, value));
        return this;
    }

    public ArrayList<Header> getHeaders() {
        return headers;
    }

    public static class Header {
        String name;
        String value;

        public Header(String name, String value) {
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
