package com.cynemex.ai49_version2.entity;

/**
 * EventBus event that AiDrawingMainFragment subscribes to; it carries no data.
 */
public class EventBusBean2 {
}
