// Stand-in for the Umeng push SDK's message (a push server's message; see README), with the
// fields the project reads.
package com.umeng.message.entity;

public class UMessage {

	/** The url the message opens. */
	public String url;
	/** The notification title. */
	public String title;
	/** The notification text. */
	public String text;
	/** The large icon: the name of one of the app's drawables; empty for none. */
	public String largeIcon;
}
