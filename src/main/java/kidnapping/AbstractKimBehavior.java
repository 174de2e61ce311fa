/*
 * Builds the Kim side's negotiation state machine and leaves each concrete reaction to a subclass.
 * initializeStateMachine creates an initial state, six composite states and a terminal state. It
 * wraps six abstract hooks in Actions and wires seven transitions into one linear chain. After the
 * initial step, five of the transitions wait on a ChannelEvent and one on a TimeEvent. The order
 * of steps is fixed here, while what is said, sent or received at each step is decided by the
 * overriding class.
 */
package kidnapping;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractKimBehavior extends AbstractBehavior {
	public AbstractKimBehavior() {
		super();
	}
	/**
	 * Only builds and registers the structure; none of the hooks is called here, and each can run
	 * only through the Action attached to its transition.
	 */
	protected void initializeStateMachine() {
		StateMachineFactory factory = getStateMachine();

		State initialState = factory.createInitialState();

		CompositeState stateWaitingForKoizumi = factory
				.createCompositeState("WaitingForKoizumi");
		CompositeState stateWaitingForAskedNumber = factory
				.createCompositeState("WaitingForAskedNumber");
		CompositeState stateWaitingForRequest = factory
				.createCompositeState("WaitingForRequest");
		CompositeState stateWaitingForNewRequest = factory
				.createCompositeState("WaitingForNewRequest");
		CompositeState stateWaitingForThankYou = factory
				.createCompositeState("WaitingForThankYou");
		CompositeState stateWaitingForInsentive = factory
				.createCompositeState("WaitingForInsentive");

		State terminalState = factory.createTerminalState();

		// Each anonymous Action forwards doAction to exactly one abstract hook, and its toString
		// returns that hook's name so the action carries a readable label.
		Action actionGreeting = new Action() {
			public void doAction() {
				greetingAction();
			}

			public String toString() {
				return "greetingAction";
			}
		};

		Action actionSayingOk = new Action() {
			public void doAction() {
				sayingOkAction();
			}

			public String toString() {
				return "sayingOkAction";
			}
		};

		Action actionGivingVictims = new Action() {
			public void doAction() {
				givingVictimsAction();
			}

			public String toString() {
				return "givingVictimsAction";
			}
		};

		Action actionSayingNo = new Action() {
			public void doAction() {
				sayingNoAction();
			}

			public String toString() {
				return "sayingNoAction";
			}
		};

		Action actionRecievingInsentive = new Action() {
			public void doAction() {
				recievingInsentiveAction();
			}

			public String toString() {
				return "recievingInsentiveAction";
			}
		};

		Action actionSayingHowMany = new Action() {
			public void doAction() {
				sayingHowManyAction();
			}

			public String toString() {
				return "sayingHowManyAction";
			}
		};

		// Transitions are created empty; their event and action are set in the first block below
		// and their source and target in the second.
		Transition transitionWaitingForThankYouToWaitingForInsentive = factory
				.createTransition();
		Transition transitionWaitingForNewRequestToWaitingForThankYou = factory
				.createTransition();
		Transition transitionWaitingForAskedNumberToWaitingForRequest = factory
				.createTransition();
		// This is the only transition given neither an event nor an action, so leaving the initial
		// state runs no hook.
		Transition transitionInitialStateToWaitingForKoizumi = factory
				.createTransition();
		Transition transitionWaitingForInsentiveToTerminalState = factory.createTransition();
		Transition transitionWaitingForKoizumiToWaitingForAskedNumber = factory.createTransition();
		Transition transitionWaitingForRequestToWaitingForNewRequest = factory.createTransition();
	
		// Registers the states with this behavior; the source and target states set on the
		// transitions below are these same objects.
		setInitialState(initialState);
		addState(stateWaitingForKoizumi);
		addState(stateWaitingForAskedNumber);
		addState(stateWaitingForRequest);
		addState(stateWaitingForNewRequest);
		addState(stateWaitingForThankYou);
		addState(stateWaitingForInsentive);
		addTerminalState(terminalState);

		// 詳細設定

		transitionWaitingForThankYouToWaitingForInsentive
				.setEvent(TimeEvent.class);
		// The step out of WaitingForThankYou is the only one keyed to a TimeEvent rather than a
		// ChannelEvent, so the victims are handed over on a time event.
		transitionWaitingForThankYouToWaitingForInsentive
				.addAction(actionGivingVictims);

		transitionWaitingForNewRequestToWaitingForThankYou
				.setEvent(ChannelEvent.class);
		transitionWaitingForNewRequestToWaitingForThankYou
				.addAction(actionSayingOk);

		// Stating the number follows the second ChannelEvent, after the greeting step out of
		// WaitingForKoizumi.
		transitionWaitingForAskedNumberToWaitingForRequest
				.setEvent(ChannelEvent.class);
		transitionWaitingForAskedNumberToWaitingForRequest
				.addAction(actionSayingHowMany);

		transitionWaitingForInsentiveToTerminalState.setEvent(ChannelEvent.class);
		transitionWaitingForInsentiveToTerminalState.addAction(actionRecievingInsentive);
		
		transitionWaitingForKoizumiToWaitingForAskedNumber.setEvent(ChannelEvent.class);
		transitionWaitingForKoizumiToWaitingForAskedNumber.addAction(actionGreeting);
		
		// Refusal and acceptance are two separate unguarded ChannelEvent steps, so the first
		// request is always answered by sayingNoAction and only the next one reaches
		// sayingOkAction.
		transitionWaitingForRequestToWaitingForNewRequest.setEvent(ChannelEvent.class);
		transitionWaitingForRequestToWaitingForNewRequest.addAction(actionSayingNo);
		
		

		// 接続設定
		transitionWaitingForThankYouToWaitingForInsentive
				.setSourceState(stateWaitingForThankYou);
		// Taken together, the endpoints give the order initial, WaitingForKoizumi,
		// WaitingForAskedNumber, WaitingForRequest, WaitingForNewRequest, WaitingForThankYou,
		// WaitingForInsentive, terminal.
		transitionWaitingForThankYouToWaitingForInsentive
				.setTargetState(stateWaitingForInsentive);
		
		transitionWaitingForNewRequestToWaitingForThankYou
				.setSourceState(stateWaitingForNewRequest);
		transitionWaitingForNewRequestToWaitingForThankYou
				.setTargetState(stateWaitingForThankYou);

		transitionWaitingForAskedNumberToWaitingForRequest
				.setSourceState(stateWaitingForAskedNumber);
		transitionWaitingForAskedNumberToWaitingForRequest
				.setTargetState(stateWaitingForRequest);

		transitionInitialStateToWaitingForKoizumi
				.setSourceState(initialState);
		transitionInitialStateToWaitingForKoizumi
				.setTargetState(stateWaitingForKoizumi);
		
		transitionWaitingForInsentiveToTerminalState.setSourceState(stateWaitingForInsentive);
		transitionWaitingForInsentiveToTerminalState.setTargetState(terminalState);
	
		transitionWaitingForKoizumiToWaitingForAskedNumber.setSourceState(stateWaitingForKoizumi);
		transitionWaitingForKoizumiToWaitingForAskedNumber.setTargetState(stateWaitingForAskedNumber);
		
		transitionWaitingForRequestToWaitingForNewRequest.setSourceState(stateWaitingForRequest);
		transitionWaitingForRequestToWaitingForNewRequest.setTargetState(stateWaitingForNewRequest);
	}

	/**
	 * Hooks for subclasses; an override must match these names exactly, or the Action above still
	 * calls the abstract method.
	 */
	protected abstract void greetingAction();

	protected abstract void sayingOkAction();

	protected abstract void givingVictimsAction();

	protected abstract void sayingNoAction();

	protected abstract void recievingInsentiveAction();

	protected abstract void sayingHowManyAction();
	
}
