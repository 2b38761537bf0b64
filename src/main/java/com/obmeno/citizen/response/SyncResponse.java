package com.obmeno.citizen.response;

/**
 * Outcome of a call whose reply the app keeps as its last sync: the success flag of
 * SuccessResponse.
 */
public class SyncResponse extends SuccessResponse {
}
