package app.model3;

import api.Payload;
import api.Response;
import app.http.HeaderList;
import app.http.ParamList;

/**
 * Holds a code, payload, label and response. Which of these are set depends on the constructor;
 * fields left unset stay 0 or null.
 */
public class Request {

    private int code;
    private Payload payload;
    private String label;
    private Response response;

    public Request() {
    }

    public int getCode() {
        return code;
    }

    public Payload getPayload() {
        return payload;
    }

    public Response getResponse() {
        return response;
    }

    public String getLabel() {
        return label;
    }

    public Request(String hint, int code, Payload payload, String label) {
        this.code = code;
        this.payload = payload;
        this.label = label;
        Source source = Source.Network;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * This is the only constructor that stores a response, so objects built any other way return
     * null from getResponse.
     */
    public Request(String hint, int code, Payload payload, String label, Response response) {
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
     * Stores only the label, so getCode returns 0 and getPayload returns null.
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

    public enum Source {
        Cache, Network, Progress, NoConnection, None;
    }
}
