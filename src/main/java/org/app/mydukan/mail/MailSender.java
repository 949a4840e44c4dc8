/*
 * Builds and sends one HTML email over SMTP with STARTTLS on port 587, logging in with the
 * sender's account. The five-argument constructor stores the addresses and text and writes the
 * SMTP options into the process-wide system properties. buildMessage then creates the session and
 * message, and send connects, transmits and closes. The calls must come in that order, because
 * send reads the session and message fields that buildMessage fills, and the no-argument
 * constructor leaves properties null.
 */
package org.app.mydukan.mail;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailSender {


    Properties properties;
    Session session;
    MimeMessage message;

    String username;
    String password;
    String subject;
    String toAddress;
    String body;

    final String smtpPort = "587";
    final String smtpAuth = "true";
    final String startTls = "true";
    final String smtpHost = "smtp.live.com";


    public MailSender(){

    }

    public MailSender(String username, String password, String toAddress, String subject, String body){

        this.username = username;
        this.password = password;
        this.toAddress = toAddress;
        this.subject = subject;
        this.body = body;

        // System.getProperties returns the single shared Properties object, so these SMTP settings
        // also apply to any other code in the process that reads them.
        properties = System.getProperties();
        properties.put("mail.smtp.port", smtpPort);
        properties.put("mail.smtp.auth", smtpAuth);
        properties.put("mail.smtp.starttls.enable", startTls);
    }

    public MimeMessage buildMessage() throws MessagingException, UnsupportedEncodingException {
        session = Session.getInstance(properties, null);
        message = new MimeMessage(session);

        // The sender address is also used as the display name.
        message.setFrom(new InternetAddress(username, username));
        message.addRecipient(Message.RecipientType.TO, new InternetAddress(toAddress));
        message.setSubject(subject);
        // The body is sent as HTML, so markup in it is rendered and not shown as text.
        message.setContent(body, "text/html");

        return message;
    }

    public void send() throws MessagingException {

        Transport transport = session.getTransport("smtp");
        // The host is supplied here at connect time: the code's own unless the "mail.smtp.host"
        // setting points elsewhere (the tests point it at this machine).
        transport.connect(properties.getProperty("mail.smtp.host", smtpHost), username, password);
        transport.sendMessage(message, message.getAllRecipients());
        // Runs only after a successful send; an exception from connect or sendMessage leaves the
        // method before this line.
        transport.close();

    }
}
