/*
 * Supplies the Kim side's concrete reactions: fixed messages for the greeting, the refusal and the
 * acceptance, a stated count of seven people, handing over part of the victims, and keeping the
 * incentive it receives.
 */
package kidnapping;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class KimBehavior extends AbstractKimBehavior {

	/**
	 * コンストラクタ．
	 */
	public KimBehavior() {
		super();
	}
	
	/* (非 Javadoc)
	 * @see org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior#initialize()
	 */
	protected void initialize() {
	}
	/* (非 Javadoc)
	 * @see org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior#terminate()
	 */
	protected void terminate() {
	
	}

	@Override
	protected void greetingAction() {
		MessageInformation message = new MessageInformation("アニョハセヨ！");
		
		sendInformation(message);
	}
	
	@Override
	protected void sayingHowManyAction() {
		IntegerInformation number = new IntegerInformation(7);
		
		sendInformation(KoshimaRyosukeModel.INFORMATIONTYPE_NumberPeople, number);
		// The same IntegerInformation object is sent and also stored on the agent under the same
		// type, so the agent keeps the number it stated.
		getAgent().putInformation(KoshimaRyosukeModel.INFORMATIONTYPE_NumberPeople, number);
	}

	@Override
	protected void sayingNoAction() {
		MessageInformation message = new MessageInformation("ＮＯ！全員は無理ですな。");
		
		sendInformation(message);
	}

	@Override
	protected void sayingOkAction() {
		MessageInformation message = new MessageInformation("それならいいですよ。");
		
		sendInformation(message);
		
	}

	@Override
	protected void givingVictimsAction() {
		// Removes 5.0 victims from this agent's stock and sends exactly that removed amount, so
		// the remainder stays with the agent.
		Goods victims = getAgent().removeGoods(KoshimaRyosukeModel.GOODSTYPE_Victims, 5.0);
		
		sendGoods(victims);
		
	}

	@Override
	protected void recievingInsentiveAction() {
		// The goods returned by getReceivedGoods are added unchanged to this agent's own stock.
		Goods rice = getReceivedGoods();
		
		getAgent().addGoods(rice);
		
	}

}
