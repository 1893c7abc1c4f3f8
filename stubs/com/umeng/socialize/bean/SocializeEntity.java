// Stand-in for the Umeng social share SDK's share entity (not served): the descriptor of the
// service that posted a share, handed to its listener.
package com.umeng.socialize.bean;

public class SocializeEntity {

	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
