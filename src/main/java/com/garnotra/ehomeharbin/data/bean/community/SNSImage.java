package com.garnotra.ehomeharbin.data.bean.community;

import java.util.List;

/**
 * The pictures of a community post or activity: their thumbnails' addresses.
 */
public class SNSImage {
    private List<String> thumb;

    public List<String> getThumb() {
        return thumb;
    }
}
