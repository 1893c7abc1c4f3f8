// Stand-in for the Umeng push SDK's message (a push server's message, not served), with the
// fields the project reads.
package com.umeng.message.a;

public class a_2 {

	/** The url the message opens. */
	public String u;
	/** The notification title. */
	public String n;
	/** The notification text. */
	public String o;
	/** The large icon: the name of one of the app's drawables; empty for none. */
	public String x;
}
