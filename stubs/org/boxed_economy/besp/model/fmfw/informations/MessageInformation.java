// Stands in for the simulation platform: information that is a text message.
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;

public class MessageInformation extends AbstractInformation {
	private String message;

	public MessageInformation(String message) {
		this.message = message;
	}

	public String toString() {
		return message;
	}
}
