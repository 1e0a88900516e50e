/*
 * Class annotation, kept at run time, that names the TelegramManager.MessageType a content view
 * holder displays.
 */
package com.ja.openchat.ui.chat.annotation;

import com.zy.openchat.core.manager.TelegramManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The message type a content view holder shows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageContentType {
    /**
     * Named value, so usage can be written without the element name.
     */
    TelegramManager.MessageType value();
}
