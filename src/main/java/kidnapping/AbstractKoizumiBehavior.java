/*
 * Builds the Koizumi side's negotiation state machine as one linear chain of seven transitions,
 * from an initial state through six composite states to a terminal state. Two of the steps wait on
 * a TimeEvent: the opening hello and the new demand. The other steps out of composite states wait
 * on a ChannelEvent. The step out of WaitingForNumber is also gated by a guard that defers to the
 * abstract isKidnappInformation. The final step carries two actions, receiving the victims and
 * giving the incentive. Every reaction comes from the eight abstract methods a subclass
 * implements.
 */
package kidnapping;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.behavior.GuardCondition;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractKoizumiBehavior extends AbstractBehavior {
	public AbstractKoizumiBehavior() {
		super();
	}
	
	/**
	 * Only creates and wires states, actions, a guard and transitions; no hook runs while this
	 * method executes.
	 */
	protected void initializeStateMachine() {
		StateMachineFactory factory = getStateMachine();

		State initialState = factory.createInitialState();
		CompositeState stateWaitingForTime = factory.createCompositeState("WaitingForTime");
		CompositeState stateWaitingForReply = factory.createCompositeState("WaitingForReply");
		CompositeState stateWaitingForNumber = factory.createCompositeState("WaitingForNumber");
		CompositeState stateWaitingForAnswer = factory.createCompositeState("WaitingForAnswer");
		CompositeState stateWaitingForNewAnswer = factory.createCompositeState("WaitingForNewAnswer");
		CompositeState stateWaitingForVictims = factory.createCompositeState("WaitingForVictims");
		
		State terminalState = factory.createTerminalState();
		
		
		// Each Action forwards doAction to one abstract hook and uses that hook's name as its
		// toString label, whether or not the hook name ends in Action.
		Action actionGivingNewDemand = new Action() {
			@Override
			public void doAction() {
				givingNewDemandAction();
			}
			public String toString() {
				return "givingNewDemandAction";
			}
		};
		
		Action actionAskingNumber = new Action() {
			@Override
			public void doAction() {
				askingNumberAction();
			}
			public String toString() {
				return "askingNumberAction";
			}
		};
		
		Action actionGiveInsentive = new Action() {
			@Override
			public void doAction() {
				givingInsentive();
			}
			public String toString() {
				return "givingInsentive";
			}
		};
		
		Action actionGiveDemand = new Action() {
			@Override
			public void doAction() {
				givingDemand();
			}
			public String toString() {
				return "givingDemand";
			}
		};
		
		Action actionSayingThankYou = new Action() {
			@Override
			public void doAction() {
				sayingThankYouEvent();
			}
			public String toString() {
				return "sayingThankYouEvent";
			}
		};
		
		Action actionSayingHello = new Action() {
			@Override
			public void doAction() {
				sayingHelloAction();
			}
			public String toString() {
				return "sayingHelloAction";
			}
		};
		
		Action actionReceivingVictims = new Action() {
			@Override
			public void doAction() {
				receivingVictimsAction();
			}
			public String toString() {
				return "receivingVictimsAction";
			}
		};
		
		// The guard hands each candidate Event straight to isKidnappInformation, so the subclass
		// alone decides which event in WaitingForNumber counts as the information that leads to
		// the demand.
		GuardCondition isKidnappInformationGuard =
			new GuardCondition() {
				@Override
				public boolean isMatched(final Event event) {
					return isKidnappInformation(event);
				}
			};
		
		Transition transitionWaitingForNumberToWaitingForAnswer = factory.createTransition();
		Transition transitionWaitingForReplyToWaitingForNumber = factory.createTransition();
		Transition transitionInitialStateToWaitingForTime = factory.createTransition();
		Transition transitionWaitingForAnswerToWaitingForNewAnswer = factory.createTransition();
		Transition transitionWaitingForVictimsToTerminalState = factory.createTransition();
		Transition transitionWaitingForNewAnswerToWaitingForVictims = factory.createTransition();
		Transition transitionWaitingForTimeToWaitingForReply = factory.createTransition();
		
		// The initial transition is the one left without event, guard or action, so it only moves
		// the machine into WaitingForTime.
		setInitialState(initialState);
		
		addState(stateWaitingForTime);
		addState(stateWaitingForReply);
		addState(stateWaitingForNumber);
		addState(stateWaitingForAnswer);
		addState(stateWaitingForNewAnswer);
		addState(stateWaitingForVictims);
		addTerminalState(terminalState);
		
		transitionWaitingForNumberToWaitingForAnswer.setEvent(ChannelEvent.class);
		// This is the only guarded transition; every other transition here has just an event type
		// and no guard.
		transitionWaitingForNumberToWaitingForAnswer.setGuardCondition(isKidnappInformationGuard);
		transitionWaitingForNumberToWaitingForAnswer.addAction(actionGiveDemand);
	
		transitionWaitingForReplyToWaitingForNumber.setEvent(ChannelEvent.class);
		transitionWaitingForReplyToWaitingForNumber.addAction(actionAskingNumber);
		
		// After the demand, the new demand is keyed to a TimeEvent rather than a ChannelEvent.
		transitionWaitingForAnswerToWaitingForNewAnswer.setEvent(TimeEvent.class);
		transitionWaitingForAnswerToWaitingForNewAnswer.addAction(actionGivingNewDemand);
		
		transitionWaitingForVictimsToTerminalState.setEvent(ChannelEvent.class);
		transitionWaitingForVictimsToTerminalState.addAction(actionReceivingVictims);
		// Two actions sit on one transition, with receivingVictimsAction registered before
		// givingInsentive.
		transitionWaitingForVictimsToTerminalState.addAction(actionGiveInsentive);
		
		transitionWaitingForNewAnswerToWaitingForVictims.setEvent(ChannelEvent.class);
		transitionWaitingForNewAnswerToWaitingForVictims.addAction(actionSayingThankYou);
		
		// The exchange opens on a TimeEvent out of WaitingForTime, which is where the hello is
		// said.
		transitionWaitingForTimeToWaitingForReply.setEvent(TimeEvent.class);
		transitionWaitingForTimeToWaitingForReply.addAction(actionSayingHello);
		
		// Endpoints give the order initial, WaitingForTime, WaitingForReply, WaitingForNumber,
		// WaitingForAnswer, WaitingForNewAnswer, WaitingForVictims, terminal.
		transitionWaitingForNumberToWaitingForAnswer.setSourceState(stateWaitingForNumber);
		transitionWaitingForNumberToWaitingForAnswer.setTargetState(stateWaitingForAnswer);
	
		transitionWaitingForReplyToWaitingForNumber.setSourceState(stateWaitingForReply);
		transitionWaitingForReplyToWaitingForNumber.setTargetState(stateWaitingForNumber);
		
		transitionInitialStateToWaitingForTime.setSourceState(initialState);
		transitionInitialStateToWaitingForTime.setTargetState(stateWaitingForTime);
		
		transitionWaitingForAnswerToWaitingForNewAnswer.setSourceState(stateWaitingForAnswer);
		transitionWaitingForAnswerToWaitingForNewAnswer.setTargetState(stateWaitingForNewAnswer);
		
		transitionWaitingForVictimsToTerminalState.setSourceState(stateWaitingForVictims);
		transitionWaitingForVictimsToTerminalState.setTargetState(terminalState);
		
		transitionWaitingForNewAnswerToWaitingForVictims.setSourceState(stateWaitingForNewAnswer);
		transitionWaitingForNewAnswerToWaitingForVictims.setTargetState(stateWaitingForVictims);
		
		transitionWaitingForTimeToWaitingForReply.setSourceState(stateWaitingForTime);
		transitionWaitingForTimeToWaitingForReply.setTargetState(stateWaitingForReply);
		
		
		
	}
	
	protected abstract void givingNewDemandAction();
	protected abstract void askingNumberAction();
	protected abstract void givingInsentive();
	protected abstract void givingDemand();
	protected abstract void sayingThankYouEvent();
	protected abstract void sayingHelloAction();
	protected abstract void receivingVictimsAction();
	/**
	 * The only hook that returns a value; it is called only by the guard on the WaitingForNumber
	 * transition.
	 */
	protected abstract boolean isKidnappInformation(Event event);
	
}
