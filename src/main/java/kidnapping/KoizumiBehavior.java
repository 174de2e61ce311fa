/*
 * Sends Japanese text messages to a Kim behavior over the international-affairs relation,
 * recognises replies that carry number-of-people information, and exchanges goods: it gives away
 * rice from its agent and takes in goods it receives.
 */
package kidnapping;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class KoizumiBehavior extends AbstractKoizumiBehavior {

	protected void initialize() {
	}

	protected void terminate() {
	}

	protected void sayingHelloAction() {
		// 「こんにちは！」を国際関係を通じて KimBehavior に送信する。
		MessageInformation message = new MessageInformation("こんにちは！");
		sendInformation(KoshimaRyosukeModel.RELATIONTYPE_InternationalAffairs,
				KoshimaRyosukeModel.BEHAVIORTYPE_KimBehavior, message);
	}

	protected void askingNumberAction() {
		// 「いったい何人拉致被害者がまだいるんですか？！」を国際関係を通じて KimBehavior に送信する。
		MessageInformation question = new MessageInformation(
				"いったい何人拉致被害者がまだいるんですか？！");

		sendInformation(KoshimaRyosukeModel.RELATIONTYPE_InternationalAffairs,
				KoshimaRyosukeModel.BEHAVIORTYPE_KimBehavior, question);

	}

	/**
	 * Returns true only when the received information's type matches the number-of-people type;
	 * the event argument itself is not read.
	 */
	protected boolean isKidnappInformation(Event e) {
		if (receivedInformationEquals(KoshimaRyosukeModel.INFORMATIONTYPE_NumberPeople)) {
			return true;
		} else {
			return false;
		}
	}

	protected void givingDemand() {
		// 「皆を日本に帰国させてください。」を送信する。
		MessageInformation message = new MessageInformation(
				"皆を日本に帰国させてください。");
		// Unlike the greeting and the question, no relation or target behavior is named in this
		// call.
		sendInformation(message);

	}

	protected void givingNewDemandAction() {
		// 「でも、せめてジェンキンズ親子以外の５人を・・・。」を送信する。
		MessageInformation message = new MessageInformation(
				"でも、せめてジェンキンズ親子以外の５人を・・・。");
		sendInformation(message);

	}

	protected void sayingThankYouEvent() {
		// 「ありがとう。」と送信する。
		MessageInformation message = new MessageInformation("ありがとう。");
		sendInformation(message);
	}

	protected void givingInsentive() {
		// 米 1000 を取り出して送る。
		Goods Rice = getAgent().removeGoods(KoshimaRyosukeModel.GOODSTYPE_Rice, 1000.0);
		sendGoods(Rice);
	}

	protected void receivingVictimsAction() {
		// 受け取った財をエージェントに加える。
		Goods Victims = getReceivedGoods();
		// The received goods join the agent's holdings.
		getAgent().addGoods(Victims);
	}

}
