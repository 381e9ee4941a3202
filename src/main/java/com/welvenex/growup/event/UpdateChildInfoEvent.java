/*
 * A fieldless event type whose arrival is the only signal it carries.
 */
package com.welvenex.growup.event;

public final class UpdateChildInfoEvent {
}
