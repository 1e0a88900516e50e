package com.zy.openchat.core.model.setting;

/**
 * Posted on EventBus when the message under an open action popup turns out to hold a link;
 * the popup then offers its copy-link row.
 */
public class MessageAttachMenuEvent {
}
