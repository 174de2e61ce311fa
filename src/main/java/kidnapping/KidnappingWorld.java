/*
 * Sets up and launches the kidnapping simulation world. main hands this class name to BESP.main as
 * the model argument. initializeWorld installs a StepClock. initializeAgents creates one Koizumi
 * agent with 1000.0 rice and one Kim agent with 7.0 victims, each given its behavior, and then
 * links the pair in both directions with an international-affairs relation. The two agent lists
 * are what connects creation to the relation step, so creation has to come first. Private helpers
 * scale random draws into ranges or pick distinct integers.
 */
package kidnapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class KidnappingWorld extends World {
	
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(KidnappingWorld.class.getName());

	/**
	 * KidnappingのWorldを生成する．
	 * 
	 * @param args
	 */
	public static void main(final String[] args) {
		// 引数の準備
		String[] bespArgs = new String[2];
		// The two entries form one option and its value, the fully qualified name of this class.
		bespArgs[0] = "-model";
		bespArgs[1] = KidnappingWorld.class.getName();

		// BESPのmain()を呼び出す．
		BESP.main(bespArgs);
	}
	
	/**
	 * Raw lists filled by the two create methods and read by addNewRelationGroupRelations.
	 */
	private List koizumis = new ArrayList();
	private List kims = new ArrayList();
	
	
	/**
	 * コンストラクタ．
	 */
	public KidnappingWorld() {
		super();
	}
	
	/* (非 Javadoc)
	 * @see org.boxed_economy.besp.model.fmfw.World#initializeWorld()
	 */
	public void initializeWorld() {
		logger.info("Initialize World.");
		super.initializeWorld();
		setClock(new StepClock());
	}
	
	/* (非 Javadoc)
	 * @see org.boxed_economy.besp.model.fmfw.World#initializeAgents()
	 */
	public void initializeAgents() {
		logger.info(" Initialize Agents.");
		super.initializeAgents();
		// Order matters: addRelations reads element 0 of each agent list, so it has to follow
		// createAgents or get(0) throws IndexOutOfBoundsException.
		createAgents();
		addRelations();
		initializeByHands();
	}
	
	private void initializeByHands() {
	}
	
	private void createAgents() {
		logger.info("Create Agents.");
		createKoizumiAgent();
		createKimAgent();
	}
	
	private void addRelations() {
		logger.info("Add Relations");
		addNewRelationGroupRelations();
	}
	
	private void createKoizumiAgent() {
		logger.info("Create Koizumi Agent");
			Agent agentKoizumi = super.createAgent(KoshimaRyosukeModel.AGENTTYPE_Koizumi);
			agentKoizumi.addBehavior(KoshimaRyosukeModel.BEHAVIORTYPE_KoizumiBehavior);
			
			Goods riceGoods = super.createGoods(KoshimaRyosukeModel.GOODSTYPE_Rice, 1000.0);
			agentKoizumi.addGoods(riceGoods);
			
			koizumis.add(agentKoizumi);
	}
	private void createKimAgent() {
		logger.info("Create Kim Agent");
			Agent agentKim = super.createAgent(KoshimaRyosukeModel.AGENTTYPE_Kim);
			agentKim.addBehavior(KoshimaRyosukeModel.BEHAVIORTYPE_KimBehavior);
			
			// The Kim agent starts with 7.0 victims; its behavior later removes 5.0 of them,
			// leaving 2.0.
			Goods victimsGoods = super.createGoods(KoshimaRyosukeModel.GOODSTYPE_Victims, 7.0);
			agentKim.addGoods(victimsGoods);
			
			agentKim.putInformation(new AbstractInformation());
			
			kims.add(agentKim);
	}
	private void addNewRelationGroupRelations() {
		logger.info("add NewRelationGroup relations");
		// Only the first element of each copied list is used, so with one agent of each kind
		// exactly one pair is linked.
		List sourceAgents = new ArrayList(koizumis);
		List targetAgents = new ArrayList(kims);
		
			Agent sourceAgent = (Agent)sourceAgents.get(0);
			Agent targetAgent = (Agent)targetAgents.get(0);
			// The identity check prevents an agent from being related to itself; the relation is
			// then added in both directions.
			if (sourceAgent != targetAgent) {
				sourceAgent.addRelation(
						KoshimaRyosukeModel.RELATIONTYPE_InternationalAffairs, targetAgent);
				targetAgent.addRelation(
						KoshimaRyosukeModel.RELATIONTYPE_InternationalAffairs, sourceAgent);
			}
	}
	
	/* (非 Javadoc)
	 * @see org.boxed_economy.besp.model.fmfw.World#getName()
	 */
	public String getName() {
		return "KidnappingWorld";
	}
	
	public String getDescription(){
		return "";
	}
	

	
	/**
	 * Parameters take max before min; a draw of 0.25 with max 10 and min 2 gives 2 + 0.25 * 8 =
	 * 4.0.
	 */
	private double generateRandomNumberByDouble(final String forWhat, final double max, final double min) {
		RandomNumberGenerator generator = super.getRandomNumberGenerator(forWhat);
		double randomNumber = generator.generate();
		double generatedNumber = min + (randomNumber * (max - min));
		return generatedNumber;
	}

	private int generateRandomNumberByInt(final String forWhat, final int max, final int min) {
		RandomNumberGenerator generator = super.getRandomNumberGenerator(forWhat);
		double randomNumber = generator.generate();
		// The cast truncates toward zero, so a draw of 0.9 with max 5 and min 0 gives 4.5, which
		// is returned as 4.
		int generatedNumber = (int)(min + (randomNumber * (max - min)));
		return generatedNumber;
	}

	private long generateRandomNumberByLong(final String forWhat, final long max, final long min) {
		RandomNumberGenerator generator = super.getRandomNumberGenerator(forWhat);
		double randomNumber = generator.generate();
		// Same scaling as the int version, truncated to a long by the cast.
		long generatedNumber = (long)(min + (randomNumber * (max - min)));
		return generatedNumber;
	}

	private int[] generateElectedRandomNumbers(
		final String forWhat, final int number, final int restriction, final int eliminated) {

		// Java checks this only when assertions are enabled, so without them the precondition is
		// not enforced.
		assert(number < restriction);

		RandomNumberGenerator generator = super.getRandomNumberGenerator(forWhat);
		int[] generatedNumbers = new int[number];
		// -1 marks unfilled slots, so a nonnegative draw never matches an entry that has not been
		// filled yet.
		Arrays.fill(generatedNumbers, -1);
	
		for (int index = 0; index < number; ++index) {
			int generatedRandom;
			// With a nonnegative eliminated value, the draw uses restriction-1 and every draw at
			// or above eliminated is shifted up by one. With eliminated 2, draws 2 and 3 become 3
			// and 4 while 0 and 1 stay, so 2 itself is never chosen.
			if (0 <= eliminated) {
				generatedRandom = generator.generate(restriction-1);
				if (eliminated <= generatedRandom) {
					++generatedRandom;
				}
			} else {
				generatedRandom = generator.generate(restriction);
			}
			// A duplicate is discarded and the same slot is drawn again, because index is stepped
			// back before the loop increments it.
			if (isElectedNumber(generatedNumbers, generatedRandom)) {
				--index;
				continue;
			}
		
			generatedNumbers[index] = generatedRandom;
		}
		return generatedNumbers;
	}

	private boolean isElectedNumber(final int[] generatedNumbers, final int key) {
		// The search works on a sorted copy, so the caller's array keeps its slot order; sorting
		// it in place would move the -1 markers under the index being filled.
		int workArea[] = new int[generatedNumbers.length];
		for (int index = 0; index < workArea.length; ++index) {
			workArea[index] = generatedNumbers[index];
		}
		Arrays.sort(workArea);
		// binarySearch returns a nonnegative index only when key is present in the sorted copy.
		int result = Arrays.binarySearch(workArea, key);
		if(0 <= result) {
			return true;
		} else {
			return false;
		}
	}

}
