// Stands in for the simulation platform: a message from one behavior to another, with its information or goods.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Event;

public class ChannelEvent implements Event {
	private AbstractBehavior sender;
	private AbstractBehavior receiver;
	private InformationType informationType;
	private AbstractInformation information;
	private Goods goods;

	public ChannelEvent(AbstractBehavior sender, AbstractBehavior receiver,
			InformationType informationType, AbstractInformation information, Goods goods) {
		this.sender = sender;
		this.receiver = receiver;
		this.informationType = informationType;
		this.information = information;
		this.goods = goods;
	}

	public AbstractBehavior getSender() {
		return sender;
	}

	public AbstractBehavior getReceiver() {
		return receiver;
	}

	public InformationType getInformationType() {
		return informationType;
	}

	public Goods getGoods() {
		return goods;
	}

	public String toString() {
		return sender.getAgent() + " -> " + receiver.getAgent() + ": "
				+ (goods != null ? goods : information);
	}
}
