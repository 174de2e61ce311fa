/*
 * Declares the shared type constants of the kidnapping model: two agent types, one behavior type
 * per agent built from its behavior class, two goods types, one relation type and one information
 * type. The test compares agent types with assertSame and fetches goods by these GoodsType
 * objects, so code should reuse these constants and not build new ones.
 */
package kidnapping;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * Kidnappingモデルの型．
 */
public class KoshimaRyosukeModel {
	public static final AgentType AGENTTYPE_Koizumi = new AgentType("Koizumi");
	public static final AgentType AGENTTYPE_Kim = new AgentType("Kim");

	public static final BehaviorType BEHAVIORTYPE_KoizumiBehavior = new BehaviorType(KoizumiBehavior.class);
	public static final BehaviorType BEHAVIORTYPE_KimBehavior = new BehaviorType(KimBehavior.class);

	public static final GoodsType GOODSTYPE_Rice = new GoodsType("Rice");
	public static final GoodsType GOODSTYPE_Victims = new GoodsType("Victims");

	public static final RelationType RELATIONTYPE_InternationalAffairs = new RelationType("InternationalAffairs");

	/**
	 * The test shows Koizumi leaves WaitingForNumber only for a message sent under this type; a
	 * message under no type is ignored, even when its text is 7.
	 */
	public static final InformationType INFORMATIONTYPE_NumberPeople = new InformationType("NumberPeople");
}
