// Stand-in for iFlytek MSC's EvaluatorResult (not served): the scoring result text. This stand-in never makes one.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) { this.resultString = resultString; }

    public String getResultString() { return resultString; }
}
