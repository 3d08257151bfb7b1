package com.didi.casper.core.config

/**
 * Network settings of CACasper (CACasperConfig.netConfig).
 */
class CACasperNetConfig
