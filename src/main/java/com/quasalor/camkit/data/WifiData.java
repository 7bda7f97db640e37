package com.quasalor.camkit.data;

/**
 * The camera's own Wi-Fi name (SSID) and password; either stays null until set.
 */
public class WifiData {
    private String name;
    private String password;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
