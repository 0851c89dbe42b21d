/*
 * Carries the outcome of an HTTP call: a status code, okhttp Headers, one text value and,
 * optionally, the okhttp Response. For requests a screen builds, it also carries a file and form
 * fields. The text value is a single field that getLabel, getCallbackUrl and getResult read, and
 * that setLabel and setCallbackUrl write. Each constructor sets a different subset of fields, and
 * the rest keep their defaults.
 */
package app.model3;

import okhttp3.Headers;
import okhttp3.Response;
import app.http.HeaderList;
import app.http.ParamList;

public class Request {

    /**
     * Stays 0 when built with the no-argument constructor or the Source constructor.
     */
    private int code;
    private Headers payload;
    private String label;
    private Response response;

    public Request() {
    }

    public int getCode() {
        return code;
    }

    public Headers getPayload() {
        return payload;
    }

    /**
     * Non-null only when the five-argument constructor was given a Response.
     */
    public Response getResponse() {
        return response;
    }

    public String getLabel() {
        return label;
    }

    public Request(String hint, int code, Headers payload, String label) {
        this.code = code;
        this.payload = payload;
        this.label = label;
        Source source = Source.Network;
    }

    /**
     * Writes the same field that setCallbackUrl writes and that all three getters return.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /** The raw body under the name Configurator.configure sets it by. */
    public String getCallbackUrl() {
        return label;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.label = callbackUrl;
    }

    /** The raw body, as read by the JSON parsers. */
    public String getResult() {
        return label;
    }

    /**
     * This is the only constructor that sets response.
     */
    public Request(String hint, int code, Headers payload, String label, Response response) {
        this.code = code;
        this.payload = payload;
        this.label = label;
        this.response = response;
    }

    public Request(String hint, int code, String label) {
        this.code = code;
        this.label = label;
        Source source = Source.Network;
    }

    /**
     * Only the text value is stored here: code stays 0, and payload and response stay null.
     */
    public Request(Source source, String hint, String label) {
        this.label = label;
    }

    public void attachObserver(HeaderList headerList) {
    }

    public void attachCallback(ParamList paramList) {
    }

    public void setHint(String hint) {
    }

    /**
     * Both fields are null until set, because no constructor assigns them.
     */
    private java.io.File file;
    private ParamList params;

    /** A photo to send with a request built by a screen (multipart). */
    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    /** Form fields of a request built by a screen. */
    public ParamList getParams() {
        return params;
    }

    public void setParams(ParamList params) {
        this.params = params;
    }

    public enum Source {
        Cache, Network, Progress, NoConnection, None;
    }
}
