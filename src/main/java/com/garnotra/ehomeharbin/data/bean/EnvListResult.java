package com.garnotra.ehomeharbin.data.bean;

import java.util.List;

/**
 * The answer of the environment list: the readings of each environment sensor.
 */
public class EnvListResult {
    private List<Env> envlist;

    public List<Env> getEnvlist() {
        return envlist;
    }
}
