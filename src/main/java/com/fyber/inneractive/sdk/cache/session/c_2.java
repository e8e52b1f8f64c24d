/*
 * Runnable that, while holding the lock in the owner's c field, either replaces the owner's f
 * instance on NEW_SESSION or adds one to the IMPRESSION, CLICK or COMPLETION counter of the e
 * entry for this ad type. It then turns the owner into JSON through d.a and passes its UTF-8 bytes
 * to o_2.a.
 */
package com.fyber.inneractive.sdk.cache.session;

import com.fyber.inneractive.sdk.util.o_2;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class c_2 implements Runnable {
	public final d c;
	public final com.fyber.inneractive.sdk.cache.session.enums.a_2 a_5;
	public final com.fyber.inneractive.sdk.cache.session.enums.b_2 b;

	public c_2(d owner,
			com.fyber.inneractive.sdk.cache.session.enums.a_2 action, com.fyber.inneractive.sdk.cache.session.enums.b_2 adType) {
		this.c = owner;
		this.a_5 = action;
		this.b = adType;
	}

	@Override
	public final void run() {
		synchronized (this.c.c) {
			if (this.a_5 == com.fyber.inneractive.sdk.cache.session.enums.a_2.NEW_SESSION) {
				this.c.a = new f();
			} else {
				f data = this.c.a;
				com.fyber.inneractive.sdk.cache.session.enums.b_2 type = this.b;
				// When there is no entry for this ad type the counters stay as they are, but the
				// JSON write below still runs.
				e session = data.a.get(type);
				if (session != null) {
					switch (this.a_5) {
					case IMPRESSION:
						session.a = session.a + 1;
						break;
					case CLICK:
						session.b = session.b + 1;
						break;
					case COMPLETION:
						session.c = session.c + 1;
						break;
					}

				}
			}
			final JSONObject json = d.a(this.c);
			try {
				o_2.a(o_2.a, json.toString().getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
			}
			this.c.getClass();

		}
	}
}
