// Stands in for the simulation platform: an agent with its behaviors, goods, relations and information.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

public class Agent {
	private World world;
	private AgentType type;
	private List behaviors = new ArrayList();
	private Map goods = new LinkedHashMap();
	private Map relations = new HashMap();
	private Map informations = new HashMap();

	Agent(World world, AgentType type) {
		this.world = world;
		this.type = type;
	}

	/** Creates a behavior of the type's class and starts its state machine. */
	public void addBehavior(BehaviorType behaviorType) {
		AbstractBehavior behavior;
		try {
			behavior = (AbstractBehavior)behaviorType.getBehaviorClass().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create " + behaviorType.getBehaviorClass(), e);
		}
		behaviors.add(behavior);
		behavior.start(this);
	}

	public void addGoods(Goods added) {
		Goods held = (Goods)goods.get(added.getType());
		double quantity = (held == null) ? 0.0 : held.getQuantity();
		goods.put(added.getType(), new Goods(added.getType(), quantity + added.getQuantity()));
	}

	public Goods removeGoods(GoodsType goodsType, double quantity) {
		Goods held = (Goods)goods.get(goodsType);
		goods.put(goodsType, new Goods(goodsType, held.getQuantity() - quantity));
		return new Goods(goodsType, quantity);
	}

	public void putInformation(AbstractInformation information) {
		informations.put(information.getClass(), information);
	}

	public void putInformation(InformationType informationType, AbstractInformation information) {
		informations.put(informationType, information);
	}

	public void addRelation(RelationType relationType, Agent agent) {
		if (!relations.containsKey(relationType)) {
			relations.put(relationType, new ArrayList());
		}
		((List)relations.get(relationType)).add(agent);
	}

	/** The agents held under the relation type. */
	public List getRelation(RelationType relationType) {
		return (List)relations.get(relationType);
	}

	public World getWorld() {
		return world;
	}

	public AgentType getType() {
		return type;
	}

	public List getBehaviors() {
		return behaviors;
	}

	/** The holdings, goods type to goods, in the order they first came. */
	public Map getGoods() {
		return goods;
	}

	public String toString() {
		return type.toString();
	}
}
