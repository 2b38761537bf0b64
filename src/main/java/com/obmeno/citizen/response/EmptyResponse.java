/*
 * Holds no fields, so Gson accepts any JSON object for it and drops every key.
 */
package com.obmeno.citizen.response;

public class EmptyResponse {
}
