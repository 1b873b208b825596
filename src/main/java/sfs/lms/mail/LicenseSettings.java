/*
 * Singleton holding the license file locations under config/, check, retry and warning values, a
 * shared pending queue, and the mail template loaded on first use. The static initializer creates
 * the only instance, and the constructor publishes it to instance. The constructor reads
 * ServiceSettings.instance, which must already be set when this class loads; otherwise class
 * initialization fails. The path getters join configDir with a file name, for example
 * config/license.zip.
 */
package sfs.lms.mail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

import org.antlr.stringtemplate.StringTemplate;
import org.apache.commons.io.IOUtils;

import scala.collection.mutable.Queue;

import sfs.lms.ServiceSettings;
import sfs.lms.text.Encodings;
import sfs.lms.text.Resources;

public final class LicenseSettings {
	private final String configDir;
	private final String licenseArchiveName;
	private final String legacyLicenseFile;
	private final String licenseKeyFile;

	/**
	 * An empty value means not yet loaded; loadTemplate fills it once and later calls reuse it.
	 */
	private String templateText;
	/**
	 * Fixed at construction: SECONDS when the helper's useSeconds is true, otherwise MINUTES.
	 */
	private final TimeUnit timeUnit;
	private final int checkInterval;
	private final int retryCount;

	private final int expiryWarningDays;

	private final int warnThreshold;

	/**
	 * Replaceable through setPendingQueue, and code holding the old reference keeps using the old
	 * queue.
	 */
	private Queue<Object> pendingQueue;

	public static LicenseSettings instance;

	static {
		// The result is not stored here because the constructor assigns instance itself.
		new LicenseSettings();
	}

	public int getWarnThreshold() {
		return warnThreshold;
	}

	private void setTemplateText(String x) {
		this.templateText = x;
	}

	public String getConfigDir() {
		return configDir;
	}

	/**
	 * The resource is copied into text using the decoded charset name and cached. A StringTemplate
	 * is then built from the cached text on every call.
	 */
	public StringTemplate loadTemplate() throws IOException {
		if ("".equals(getTemplateText())) {
			InputStream inStream = this.getClass()
					.getResourceAsStream(Resources.get(""));

			BufferedReader lineReader = new BufferedReader(
					new InputStreamReader(inStream));

			StringWriter sw = new StringWriter();
			IOUtils.copy(inStream, sw, Encodings.decode(""));

			setTemplateText(sw.toString());
		}

		return new StringTemplate(getTemplateText());
	}

	public int getExpiryWarningDays() {
		return expiryWarningDays;
	}

	/**
	 * Plain concatenation, giving config/license.k, so configDir must keep its trailing slash.
	 */
	public String getLicenseKeyPath() {
		return new StringBuilder(getConfigDir()).append(getLicenseKeyFile()).toString();
	}

	public int getCheckInterval() {
		return checkInterval;
	}

	public String getLegacyLicensePath() {
		return new StringBuilder(getConfigDir()).append(getLegacyLicenseFile()).toString();
	}

	public Queue<Object> getPendingQueue() {
		return pendingQueue;
	}

	public void setPendingQueue(Queue<Object> queue) {
		this.pendingQueue = queue;
	}

	public String getArchivePath() {
		return new StringBuilder(getConfigDir()).append(getLicenseArchiveName()).toString();
	}

	public TimeUnit getTimeUnit() {
		return timeUnit;
	}

	public int getRetryCount() {
		return retryCount;
	}

	private String getTemplateText() {
		return templateText;
	}

	private String getLegacyLicenseFile() {
		return legacyLicenseFile;
	}

	private String getLicenseArchiveName() {
		return licenseArchiveName;
	}

	private String getLicenseKeyFile() {
		return licenseKeyFile;
	}

	private LicenseSettings() {
		LicenseSettings.instance = this;

		this.configDir = "config/";
		this.licenseArchiveName = "license.zip";
		this.legacyLicenseFile = "license.2x";
		this.licenseKeyFile = "license.k";
		this.templateText = "";

		// Evaluated once when the class loads, so a later change in the helper has no effect.
		this.timeUnit = ServiceSettings.instance.getHelper().useSeconds() ? TimeUnit.SECONDS : TimeUnit.MINUTES;
		this.checkInterval = 60;
		this.retryCount = 10;

		this.expiryWarningDays = 90;
		this.warnThreshold = 80;

		this.pendingQueue = new Queue<Object>();
	}
}
