package com.selmelor.module_evolution.event;

/**
 * Posted when a textbook grade is chosen; the home screen then lists that grade's characters.
 */
public class GradIDEvent {
    private final String grade_id;

    public GradIDEvent(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_id() {
        return grade_id;
    }
}
