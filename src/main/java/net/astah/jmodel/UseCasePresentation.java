/*
 * A JomtPresentation subtype that adds no fields or behaviour of its own.
 */
package net.astah.jmodel;

public class UseCasePresentation extends JomtPresentation {
}
