package com.obmeno.citizen.response;

/**
 * Outcome of a call about one issue: the success flag of SuccessResponse.
 */
public class IssueResponse extends SuccessResponse {
}
