/*
 * A PathPresentation subtype that adds no fields or behaviour of its own.
 */
package net.astah.jmodel;

public class UsagePresentation extends PathPresentation {
}
