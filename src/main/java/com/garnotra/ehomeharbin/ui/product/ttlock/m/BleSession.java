package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;

/**
 * The pending Bluetooth operation shared by the lock screens and the application's TTLock
 * callback: what to do on connect, with which lock and which keyboard password.
 */
public class BleSession {
    private Operation operation;
    private String lockmac;
    private String password;
    private int passwordId;

    public static BleSession getInstance(Operation operation, String lockmac) {
        BleSession session = new BleSession();
        session.setOperation(operation);
        session.setLockmac(lockmac);
        return session;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public String getLockmac() {
        return lockmac;
    }

    public void setLockmac(String lockmac) {
        this.lockmac = lockmac;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPasswordId() {
        return passwordId;
    }

    public void setPasswordId(int passwordId) {
        this.passwordId = passwordId;
    }
}
