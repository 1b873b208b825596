/*
 * Static helpers that a server extension uses for license handling. They send license notification
 * mail through the server's mail service, build a mail body or an argument list from the server
 * id, title, client, date and flag, throw login rejections, save a license, and call server
 * methods by name. initialize puts the server's license manager and a new TaskScheduler on the
 * extension. The mail, store and reflective methods then reach that manager through ext.
 * sendLicenseEmail fills the cached template from LicenseSettings and hands the mail to the
 * mailer, and a callback logs the outcome.
 */
package sfs.lms.mail;

import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.entities.Email;
import com.smartfoxserver.v2.entities.SFSEmail;
import com.smartfoxserver.v2.entities.managers.IMailerCallbackHandler;
import com.smartfoxserver.v2.entities.managers.IMailerService;
import com.smartfoxserver.v2.exceptions.SFSErrorCode;
import com.smartfoxserver.v2.exceptions.SFSErrorData;
import com.smartfoxserver.v2.exceptions.SFSLoginException;
import com.smartfoxserver.v2.util.TaskScheduler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.mail.MessagingException;

import org.antlr.stringtemplate.StringTemplate;

import scala.Predef$;
import scala.collection.Seq;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;

import sfs.lms.LicenseManager;
import sfs.lms.ServiceSettings;
import sfs.lms.evolve.Evolver;
import sfs.lms.evolve.Strings;
import sfs.lms.text.Encodings;
import sfs.lms.text.Resources;

public abstract class LicenseMailer {
	/**
	 * Returns after a warning when no recipient list is configured, and returns when the server
	 * has no mail service. IOException comes from loading the template. Delivery results are only
	 * logged by the callback, and a MessagingException raised by sendMail is caught and logged, so
	 * callers never see a send failure.
	 */
	public static final void sendLicenseEmail(ServerExtension ext, String subject, String body) throws IOException {
		IMailerService mailer = ext.getLicenseManager().getServer().getMailService();

		String toList = ext.getLicenseManager().getServer().getConfigurator().getServerSettings().licenseEmails;

		// Checked before the mailer, so a missing recipient list is reported even when mail is
		// also unavailable.
		if (toList == null || toList.equals("")) {
			ServiceSettings.instance.log().warn(Strings.get(""));
			return;
		}

		if (mailer == null) {
			String mailHost = ext.getLicenseManager().getServer().getConfigurator().getServerSettings().mailer.mailHost;

			if (mailHost != null && mailHost.equals("")) {
				ServiceSettings.instance.log().warn(Strings.get(""));
			}
			return;
		}

		// The template text is read once and cached, but each call gets a fresh StringTemplate, so
		// attributes set here never carry over into another mail.
		StringTemplate template = LicenseSettings.instance.loadTemplate();
		template.setAttribute(Strings.get(""), body);
		template.setAttribute(Strings.get(""),
				ServiceSettings.instance.getTag());

		// The service tag is the sender, and the configured recipient list is passed as one
		// string.
		SFSEmail email = new SFSEmail(
				ServiceSettings.instance.getTag(),
				toList,
				subject, template.toString(),
				2);

		// The callback only logs and neither retries nor rethrows, so a failed delivery shows up
		// only in the server log.
		IMailerCallbackHandler callback = new IMailerCallbackHandler() {
			public void onError(Email email, Exception error) {
				ServiceSettings.instance.log().warn(new StringBuilder(Encodings.decode("")).append(email.getSubject()).append(Resources.get(""))
						.append(error.getMessage()).toString());
			}

			public void onSuccess(Email email) {
				ServiceSettings.instance.log().info(new StringBuilder(Resources.get("")).append(email.getToAddress().replace(Encodings.decode(""), Resources.get(""))).toString());
			}
		};

		try {
			mailer.sendMail(email, callback);
		} catch (MessagingException e) {
			ServiceSettings.instance.log().warn(new StringBuilder(Strings.get(""))
					.append(email.getSubject()).append(Strings.get("")).append(e.getMessage()).toString());
		}
	}

	/**
	 * The codename serves as the server id in both buildMailArgs and buildMailBody, so the two
	 * always name the same server.
	 */
	private static String getServerId(ServerExtension ext) {
		return ext.getCodename();
	}

	/**
	 * Returns an immutable five-element Scala list in fixed order: server id, title, client,
	 * formatted date, flag text. A date of 0 or below gives "" in fourth place, and a false flag
	 * gives "" in fifth, so the list length never varies.
	 */
	public static final List<String> buildMailArgs(ServerExtension ext, String title, String client, boolean flag, long date) {

		return List$.MODULE$.apply((Seq) Predef$.MODULE$.wrapRefArray(new String[] {
				LicenseMailer.getServerId(ext),
				title,
				client,
				(date > 0) ? LicenseMailer.formatDate(ext, new Date(date)) : "", LicenseMailer.formatFlag(ext, flag) }));
	}

	private static String formatFlag(ServerExtension ext, boolean flag) {
		return (flag) ? Strings.get("") : "";
	}

	/**
	 * Always throws, carrying the LOGIN_SERVER_FULL error code.
	 */
	public static final void rejectServerFull(ServerExtension ext) {
		throw new SFSLoginException(Strings.get(""), new SFSErrorData(
				SFSErrorCode.LOGIN_SERVER_FULL));
	}

	// Calls into server internals by reflection.
	public static void sendCommands(ServerExtension ext, Object ignore) {
		// Each of the three statements calls a no-argument server method by name, then calls a
		// second method by name on the object it returns. The first two pass a single null
		// argument and the third passes none. Return values are discarded.
		Evolver.instance.invokeByName(
				Evolver.instance.invokeByName(
						ext.getLicenseManager().getServer(),
						Strings.get(""),
						(Seq) Predef$.MODULE$.wrapRefArray(new Object[0])),
				Strings.get(""),
				(Seq) Predef$.MODULE$.wrapRefArray(new Object[] { null }));

		Evolver.instance.invokeByName(
				Evolver.instance.invokeByName(
						ext.getLicenseManager().getServer(),
						Strings.get(""),
						(Seq) Predef$.MODULE$.wrapRefArray(new Object[0])),
				Strings.get(""),
				(Seq) Predef$.MODULE$.wrapRefArray(new Object[] { null }));

		Evolver.instance.invokeByName(Evolver.instance.invokeByName(
				ext.getLicenseManager().getServer(),
				Strings.get(""),
				(Seq) Predef$.MODULE$.wrapRefArray(new Object[0])),
				Strings.get(""),
				(Seq) Predef$.MODULE$.wrapRefArray(new Object[0]));
	}

	/**
	 * The IP is added as the error's parameter, so the rejection carries the banned address with
	 * LOGIN_BANNED_IP.
	 */
	public static final void rejectBannedIp(ServerExtension ext, String ip) {
		SFSErrorData data = new SFSErrorData(SFSErrorCode.LOGIN_BANNED_IP);
		data.addParameter(ip);

		throw new SFSLoginException(Strings.get(""), data);
	}

	/**
	 * A null date gives "". A new SimpleDateFormat is built on each call because that class is not
	 * thread-safe and must not be shared.
	 */
	private static String formatDate(ServerExtension ext, Date x) {
		return x == null ? ""
				: new SimpleDateFormat(Strings.get(""), new Locale(Strings.get(""),
						Strings.get(""))).format(x);
	}

	/**
	 * The cast throws ClassCastException if the server's manager is not a LicenseManager.
	 */
	public static void initialize(ServerExtension ext) {
		ext.setLicenseManager(((LicenseManager) SmartFoxServer.getInstance().getLSManager()));
		ext.setScheduler(new TaskScheduler(1));
	}

	public static final void storeLicense(ServerExtension ext, String license) {
		ext.getLicenseManager().saveLicense(license);
	}

	/**
	 * Lines end with the host's line separator. The client line is left out only for an empty
	 * client, and the date line only for a date of 0 or below, so date 0 with flag false yields
	 * neither a date nor a flag line.
	 */
	public static final String buildMailBody(ServerExtension ext, String title, String client, boolean flag, long date) {
		String nl = System.lineSeparator();
		StringBuilder sb = new StringBuilder();

		sb.append(new StringBuilder(Strings.get("")).append(nl).append(nl).toString());

		sb.append(new StringBuilder(Strings.get("")).append(nl)
				.toString());

		sb.append(new StringBuilder(Strings.get("")).append(nl).toString());

		sb.append(new StringBuilder(Strings.get("")).append(nl).toString());

		sb.append(new StringBuilder(Strings.get("")).append(LicenseMailer.getServerId(ext)).append(nl).toString());

		sb.append(new StringBuilder(Strings.get("")).append(title).append(nl).toString());

		if (client == null || !client.equals("")) {
			sb.append(new StringBuilder(Strings.get("")).append(client).append(nl).toString());
		}

		if (date > 0) {
			sb.append(new StringBuilder(Strings.get("")).append(LicenseMailer.formatDate(ext, new Date(date))).append(nl).toString());
		}

		if (flag) {
			sb.append(new StringBuilder(Strings.get("")).append(nl).toString());
		}

		sb.append(new StringBuilder(Strings.get("")).append(nl).toString());

		sb.append(new StringBuilder(Strings.get("")).append(ServiceSettings.instance.getSuffix()).append(nl).toString());

		sb.append(new StringBuilder(Strings.get("")).append(nl).toString());

		return sb.toString();
	}

}
