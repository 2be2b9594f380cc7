/*
 * Holds one identity-verification record as Serializable strings with direct accessors: name, sex,
 * card number, the authUp and authDown values, an id and a state.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;

public class IdentifyInfo implements Serializable{

    /**
     * Every field starts null, so display code must allow for a record that was built or
     * deserialized without some of them.
     */
    public String authCard;
    public String authDown;
    public String authName;
    public String authSex;
    public String authUp;
    public String id;
    /**
     * state is a String here, unlike the int state in EntryPlatformInfo, so checks must compare
     * text and handle null.
     */
    public String state;

    public String getAuthCard() {
        return authCard;
    }

    public String getAuthDown() {
        return authDown;
    }

    public String getAuthName() {
        return authName;
    }

    public String getAuthSex() {
        return authSex;
    }

    public String getAuthUp() {
        return authUp;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public void setAuthCard(String authCard) {
        this.authCard = authCard;
    }

    public void setAuthDown(String authDown) {
        this.authDown = authDown;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setAuthSex(String authSex) {
        this.authSex = authSex;
    }

    public void setAuthUp(String authUp) {
        this.authUp = authUp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }
}
