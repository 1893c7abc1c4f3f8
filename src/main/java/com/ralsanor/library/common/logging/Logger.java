/*
 * Static logging front end: each level method wraps the tag and message in a LogAction, and log
 * prints that action only while level is DEBUG.
 */
package com.ralsanor.library.common.logging;

public class Logger {

	public static LogLevel level = LogLevel.DEBUG;

	public static void verbose(String tag, String msg) {
		log(new VerboseLogAction(tag, msg));
	}

	public static void debug(String tag, String msg) {
		log(new DebugLogAction(tag, msg));
	}

	public static void info(String tag, String msg) {
		log(new InfoLogAction(tag, msg));
	}

	public static void warn(String tag, String msg) {
		log(new WarnLogAction(tag, msg));
	}

	public static void error(String tag, String msg) {
		log(new ErrorLogAction(tag, msg));
	}

	/**
	 * PUBLISH and any other level drop the action, which is already allocated before this check.
	 */
	protected static void log(LogAction action) {
		switch (level) {
		case DEBUG:
			action.print();
			break;
		case PUBLISH:
			break;
		default:
			break;
		}
	}

	public static enum LogLevel {
		DEBUG, PUBLISH
	}

	protected interface LogAction {
		void print();
	}

	/**
	 * Because level is static, this changes output for every caller in the process.
	 */
	public static void setLevel(LogLevel level) {
		Logger.level = level;
	}

}
