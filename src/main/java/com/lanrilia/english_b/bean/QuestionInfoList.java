/*
 * Holds one question as Gson reads it, plus two fields the screens change in place.
 */
package com.lanrilia.english_b.bean;

import java.util.List;

/**
 * One question of a mock-exam part (OfficeDataBean.questionInfoList). isFavorite is 1 when the
 * question is in the favourites; questionLocationState is the answer-card state the exam screen
 * keeps locally (0 not answered).
 */
public class QuestionInfoList {
    private String repoId;
    private String repoName;
    private String repoCode;
    private int questionId;
    private int questionScore;
    private String questionTitle;
    private String questionSubject;
    private int isFavorite;
    private int questionLocationState;
    /**
     * Null when the reply carries no answerList key.
     */
    private List<AnswerListBase> answerList;

    public String getRepoId() {
        return repoId;
    }

    public String getRepoName() {
        return repoName;
    }

    public String getRepoCode() {
        return repoCode;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionSubject() {
        return questionSubject;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    /**
     * The setters change this object itself, so every screen holding the same list sees the new
     * value at once.
     */
    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getQuestionLocationState() {
        return questionLocationState;
    }

    public void setQuestionLocationState(int questionLocationState) {
        this.questionLocationState = questionLocationState;
    }

    public List<AnswerListBase> getAnswerList() {
        return answerList;
    }
}
