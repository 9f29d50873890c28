/*
 * Records which feature sections are switched on, as eleven independent booleans. The constructor
 * sets every flag in one call, in the same order as the fields, and each setter later changes a
 * single flag without touching the others.
 */
package weather.radar.premium.data.mapping;

public class FeatureSettingMapping {
	private boolean photos;
	private boolean detail;
	private boolean next24h;
	private boolean preciptation;
	private boolean next7days;
	private boolean airquality;
	private boolean pollentCount;
	private boolean sun;
	private boolean moon;
	private boolean radar;
	private boolean wind;

	/**
	 * Arguments are positional booleans, so swapping two of them compiles fine yet switches the
	 * wrong features; keep call sites in the order photos, detail, next24h, preciptation,
	 * next7days, airquality, pollentCount, sun, moon, radar, wind.
	 */
	public FeatureSettingMapping(boolean photos, boolean detail, boolean next24h, boolean preciptation,
			boolean next7days, boolean airquality, boolean pollentCount, boolean sun, boolean moon, boolean radar,
			boolean wind) {
		super();
		this.photos = photos;
		this.detail = detail;
		this.next24h = next24h;
		this.preciptation = preciptation;
		this.next7days = next7days;
		this.airquality = airquality;
		this.pollentCount = pollentCount;
		this.sun = sun;
		this.moon = moon;
		this.radar = radar;
		this.wind = wind;
	}

	public boolean isPhotos() {
		return photos;
	}

	/**
	 * Setters change state in place, so any holder sharing this instance sees the new value at
	 * once.
	 */
	public void setPhotos(boolean photos) {
		this.photos = photos;
	}

	public boolean isDetail() {
		return detail;
	}

	public void setDetail(boolean detail) {
		this.detail = detail;
	}

	public boolean isNext24h() {
		return next24h;
	}

	public void setNext24h(boolean next24h) {
		this.next24h = next24h;
	}

	public boolean isPreciptation() {
		return preciptation;
	}

	public void setPreciptation(boolean preciptation) {
		this.preciptation = preciptation;
	}

	public boolean isNext7days() {
		return next7days;
	}

	public void setNext7days(boolean next7days) {
		this.next7days = next7days;
	}

	public boolean isAirquality() {
		return airquality;
	}

	public void setAirquality(boolean airquality) {
		this.airquality = airquality;
	}

	public boolean isPollentCount() {
		return pollentCount;
	}

	public void setPollentCount(boolean pollentCount) {
		this.pollentCount = pollentCount;
	}

	public boolean isSun() {
		return sun;
	}

	public void setSun(boolean sun) {
		this.sun = sun;
	}

	public boolean isMoon() {
		return moon;
	}

	public void setMoon(boolean moon) {
		this.moon = moon;
	}

	public boolean isRadar() {
		return radar;
	}

	public void setRadar(boolean radar) {
		this.radar = radar;
	}

	public boolean isWind() {
		return wind;
	}

	public void setWind(boolean wind) {
		this.wind = wind;
	}

}
