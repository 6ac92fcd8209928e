/*
 * Stand-in for the Xiaomi push client's message (com.xiaomi.mipush.sdk, not served by any
 * registry): a notification, or a pass-through message for the app.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
	private final String title;
	private final String content;
	private final boolean passThrough;

	public MiPushMessage(String title, String content, boolean passThrough) {
		this.title = title;
		this.content = content;
		this.passThrough = passThrough;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public boolean isPassThrough() {
		return passThrough;
	}
}
