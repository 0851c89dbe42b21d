// Stand-in for the Reservoir cache library (not served by any registry here): only the members this app calls.
package com.anupcowkur.reservoir;

public interface ReservoirGetCallback<T> {
    void onSuccess(T object);

    void onFailure(Exception e);
}
