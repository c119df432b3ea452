package com.lanrilia.english_b.bean;

/**
 * One answer option of a question (OfficeDataBean.answerList, QuestionInfoList.answerList).
 * isRight is 1 for the correct option; answerTitle is the option letter sent back with a record,
 * answerContent its text and answerAnalysis the explanation shown after answering.
 */
public class AnswerListBase {
    /**
     * Gson leaves this 0 when the key is missing, which is the same value a wrong option has.
     */
    private int isRight;
    private String answerTitle;
    private String answerContent;
    private String answerAnalysis;

    public int getIsRight() {
        return isRight;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerAnalysis() {
        return answerAnalysis;
    }
}
