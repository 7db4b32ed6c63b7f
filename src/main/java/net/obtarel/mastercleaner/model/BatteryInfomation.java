/*
 * Immutable row model for the battery list. The value is already formatted text with its unit,
 * such as "4123 mV", and icon is a drawable resource id.
 */
package net.obtarel.mastercleaner.model;

/**
 * One line of the battery page: a title, its value and the id of its icon drawable.
 */
public class BatteryInfomation {

	private String title;
	private String value;
	private int icon;

	public BatteryInfomation(String title, String value, int icon) {
		this.title = title;
		this.value = value;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	public int getIcon() {
		return icon;
	}
}
