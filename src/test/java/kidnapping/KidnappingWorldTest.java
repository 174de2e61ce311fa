/*
 * Tests the kidnapping world in three ways. One test checks the setup: agents, holdings,
 * behaviors, the mutual relation and the clock. Another runs the whole model through BESP.run and
 * checks the final trade. The third feeds events straight into Koizumi's behavior to check how it
 * handles the number message. The helpers read agents by creation index and goods by type.
 */
package kidnapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;
import org.boxed_economy.components.stepclock.StepClock;
import org.junit.Test;

public class KidnappingWorldTest {

	@Test
	public void initializeBuildsBothAgentsLinked() {
		World world = initializedWorld();
		// Index 0 is Koizumi and index 1 is Kim, so these lookups depend on the order the world
		// creates its agents.
		Agent koizumi = agent(world, 0);
		Agent kim = agent(world, 1);
		assertEquals(2, world.getAgents().size());
		assertSame(KoshimaRyosukeModel.AGENTTYPE_Koizumi, koizumi.getType());
		assertSame(KoshimaRyosukeModel.AGENTTYPE_Kim, kim.getType());
		assertEquals(1000.0, quantity(koizumi, KoshimaRyosukeModel.GOODSTYPE_Rice), 0.0);
		assertEquals(7.0, quantity(kim, KoshimaRyosukeModel.GOODSTYPE_Victims), 0.0);
		assertTrue(behavior(koizumi) instanceof KoizumiBehavior);
		assertTrue(behavior(kim) instanceof KimBehavior);
		// List equality compares elements in order, so each relation must hold exactly the other
		// agent, once.
		assertEquals(Arrays.asList(kim), koizumi.getRelation(KoshimaRyosukeModel.RELATIONTYPE_InternationalAffairs));
		assertEquals(Arrays.asList(koizumi), kim.getRelation(KoshimaRyosukeModel.RELATIONTYPE_InternationalAffairs));
		assertTrue(world.getClock() instanceof StepClock);
	}

	@Test
	public void runExchangesFiveVictimsForTheRice() {
		// Runs the world until every behavior is terminal and returns it, so the asserts below
		// read the final state.
		World world = BESP.run(new String[] {"-model", KidnappingWorld.class.getName()});
		Agent koizumi = agent(world, 0);
		Agent kim = agent(world, 1);
		assertTrue(behavior(koizumi).isTerminated());
		assertTrue(behavior(kim).isTerminated());
		// The exchange must end within the third step; a longer or shorter conversation changes
		// this count.
		assertEquals(3, world.getClock().getStep());
		// Five of Kim's seven victims move to Koizumi (7 - 5 = 2 remain), and all 1000 rice moves
		// to Kim.
		assertEquals(5.0, quantity(koizumi, KoshimaRyosukeModel.GOODSTYPE_Victims), 0.0);
		assertEquals(0.0, quantity(koizumi, KoshimaRyosukeModel.GOODSTYPE_Rice), 0.0);
		assertEquals(2.0, quantity(kim, KoshimaRyosukeModel.GOODSTYPE_Victims), 0.0);
		assertEquals(1000.0, quantity(kim, KoshimaRyosukeModel.GOODSTYPE_Rice), 0.0);
	}

	@Test
	public void koizumiWaitsForTheNumberSentUnderItsType() {
		World world = initializedWorld();
		AbstractBehavior koizumi = behavior(agent(world, 0));
		AbstractBehavior kim = behavior(agent(world, 1));
		// Events go straight to the behavior rather than through step(), so its replies stay on
		// the world queue undelivered.
		koizumi.handleEvent(new TimeEvent());
		koizumi.handleEvent(new ChannelEvent(kim, koizumi, null, new MessageInformation("アニョハセヨ！"), null));
		List queue = world.getQueue();
		// Clearing the greeting's reply lets the asserts count only what the number message sends.
		queue.clear();

		koizumi.handleEvent(new ChannelEvent(kim, koizumi, null, new MessageInformation("7"), null));
		assertEquals("WaitingForNumber", koizumi.getState().toString());
		assertTrue(queue.isEmpty());

		koizumi.handleEvent(new ChannelEvent(kim, koizumi,
				KoshimaRyosukeModel.INFORMATIONTYPE_NumberPeople, new IntegerInformation(7), null));
		assertEquals("WaitingForAnswer", koizumi.getState().toString());
		assertEquals(1, queue.size());
		// The text gives the sender agent, the receiver agent and the sent message.
		assertEquals("Koizumi -> Kim: 皆を日本に帰国させてください。", queue.get(0).toString());
	}

	/**
	 * Runs the same two initialization calls as BESP.run but takes no step, so each behavior has
	 * only taken its start transition.
	 */
	private static World initializedWorld() {
		World world = new KidnappingWorld();
		world.initializeWorld();
		world.initializeAgents();
		return world;
	}

	private static Agent agent(World world, int index) {
		return (Agent)world.getAgents().get(index);
	}

	private static AbstractBehavior behavior(Agent agent) {
		// Fails the test if an agent gains a second behavior, since only the first is returned.
		assertEquals(1, agent.getBehaviors().size());
		return (AbstractBehavior)agent.getBehaviors().get(0);
	}

	private static double quantity(Agent agent, GoodsType goodsType) {
		// If the agent holds no entry for the type, get returns null and this line throws
		// NullPointerException.
		return ((Goods)agent.getGoods().get(goodsType)).getQuantity();
	}
}
