package net.obtarel.mastercleaner.model;

/**
 * One line of the battery page: a title, its value and the id of its icon drawable.
 */
public class BatteryInfomation {

	private String title;
	private String value;
	private int demo;

	public BatteryInfomation(String title, String value, int demo) {
		this.title = title;
		this.value = value;
		this.demo = demo;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	public int getDemo() {
		return demo;
	}
}
