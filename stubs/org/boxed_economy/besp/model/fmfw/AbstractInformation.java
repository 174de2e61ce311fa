// Stands in for the simulation platform: a piece of information that agents keep and send.
package org.boxed_economy.besp.model.fmfw;

public class AbstractInformation {
}
